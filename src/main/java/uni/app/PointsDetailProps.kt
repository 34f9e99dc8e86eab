/*
 * Component props: an untyped packageData payload and a required visible flag.
 */
package uni.app

interface PointsDetailProps {
	var packageData: Any?
	var visible: Boolean
}
