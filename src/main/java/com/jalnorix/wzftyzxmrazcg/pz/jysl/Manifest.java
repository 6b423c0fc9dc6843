/*
 * Holds the receive-permission name string, fully prefixed with this class's own package.
 */
package com.jalnorix.wzftyzxmrazcg.pz.jysl;

public final class Manifest {
	public static final class permission {
		public static final String MIPUSH_RECEIVE = "com.jalnorix.wzftyzxmrazcg.pz.jysl.permission.MIPUSH_RECEIVE";
	}
}
