/*
 * Holds the receive-permission name string, which starts with a bare dot and no package prefix.
 */
package com.ff.ss.vv.jysl;

public final class Manifest {
	public static final class permission {
		public static final String MIPUSH_RECEIVE = ".permission.MIPUSH_RECEIVE";
	}
}
