/*
 * Requires implementers to expose mutable number and type strings plus a visible flag.
 */
package uni.app

interface ConfirmTransferProps {
    var number: String
    var visible: Boolean
    var type: String
}
