/*
 * A shared bitmap that the exit dialog's ad image shows whenever it is not null.
 */
package com.garridex.startads;

import android.graphics.Bitmap;

public class StartAdInfo {

	public static Bitmap image;

}
