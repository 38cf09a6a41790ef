/*
 * Keeps one static, mutable ItemRadio reachable from any class.
 */
package com.melnovex.radioshowtravel.utilities;

import com.melnovex.radioshowtravel.models.ItemRadio;

public class Constant {

    public static ItemRadio itemRadio;

}
