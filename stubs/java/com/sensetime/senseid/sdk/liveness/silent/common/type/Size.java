/*
 * Stand-in for the liveness SDK (com.sensetime, a camera device that can't be had): the called members,
 * with no camera behind them.
 */
package com.sensetime.senseid.sdk.liveness.silent.common.type;

public class Size {
}
