/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download;

public class DataBindingInfo {
}
