package com.privivia.azftwd.a.jysl.wxapi;

import com.prilelor.gameapi.basewx.BaseWXEntryActivity;

/**
 * Gives the inherited entry behaviour a class under this package's wxapi subpackage, adding no
 * members of its own.
 */
public class WXEntryActivity extends BaseWXEntryActivity { //必须存在方便回调
}
