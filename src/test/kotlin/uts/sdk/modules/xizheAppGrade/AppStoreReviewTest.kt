package uts.sdk.modules.xizheAppGrade

import org.junit.Assert.assertFalse
import org.junit.Test

// R1 canOpenURL: an empty URL is refused before any activity is asked (the store paths run through the task page in
// uni.app.TaskRatingTest).
class AppStoreReviewTest {
    @Test
    fun anEmptyUrlIsNeverOpenable() {
        assertFalse(canOpenURL(""))
    }
}
