/*
 * Pins the MIPUSH_RECEIVE strings of two generated Manifest classes: one is a bare name starting
 * with a dot, the other is prefixed with its full package.
 */
package com.ff.ss.vv.jysl;

import static org.junit.Assert.assertEquals;

public class ManifestTest {
    @org.junit.Test
    public void permissionNamesAreAsWritten() {
        assertEquals(".permission.MIPUSH_RECEIVE", Manifest.permission.MIPUSH_RECEIVE);
        assertEquals("com.jalnorix.wzftyzxmrazcg.pz.jysl.permission.MIPUSH_RECEIVE",
                com.jalnorix.wzftyzxmrazcg.pz.jysl.Manifest.permission.MIPUSH_RECEIVE);
    }
}
