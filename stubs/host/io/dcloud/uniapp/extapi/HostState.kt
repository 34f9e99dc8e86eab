// Stand-in for the host's on-screen UI beside the page tree (toast, loading, modal, action sheet, pickers, system sheets): kept here for the text host to print and answer.
package io.dcloud.uniapp.extapi

import java.io.File

object HostState {
    class ModalState(
        val title: String?,
        val content: String?,
        val showCancel: Boolean,
        val confirmText: String?,
        val cancelText: String?,
        val answer: (confirm: Boolean) -> Unit,
        val editable: Boolean = false,
        val placeholderText: String? = null,
    ) {
        /** For an editable modal: the text typed into it (set by the text host before answer). */
        var inputText: String? = null
    }

    class ActionSheetState(val items: List<String>, val answer: (index: Int?) -> Unit)

    class PendingChoice(val kind: String, val count: Int, val answer: (files: List<String>) -> Unit)

    var modal: ModalState? = null
    var actionSheet: ActionSheetState? = null
    /** The toasts shown since the last screen (which prints them), however briefly. */
    val toasts: MutableList<String> = mutableListOf()
    var loading: String? = null
    var pendingChoice: PendingChoice? = null
    val log: MutableList<String> = mutableListOf()
    var exitRequested: Boolean = false

    /** The run's storage file; setting it loads the storage from it. */
    var storageFile: File? = null
        set(value) {
            field = value
            Storage.reload()
        }

    fun reset() {
        modal = null
        actionSheet = null
        toasts.clear()
        loading = null
        pendingChoice = null
        log.clear()
        exitRequested = false
        Storage.reload()
        EventBus.reset()
        Privacy.reset()
        uts.sdk.modules.jgJpushU.JPushHost.reset()
    }
}
