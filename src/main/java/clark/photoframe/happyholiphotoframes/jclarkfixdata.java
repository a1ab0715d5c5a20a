package clark.photoframe.happyholiphotoframes;

/**
 * Values shared between screens; staticvaluecheck is 1 when the editor is entered afresh and so
 * must ask for a picture.
 */
public class jclarkfixdata {
	public static class staticvaluecheck {
		/**
		 * Only 0 and 1 are used: the start screen sets 1 and the editor resets it to 0.
		 */
		static int value;

		public static void staticvalueset(int v) {
			value = v;
		}
	}
}
