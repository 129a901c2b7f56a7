/*
 * Defines a single field id, _all, as 0, which InnerBrLookup maps back to "_all".
 */
package com.cyvevia.all.video.downdloder.allformat.hd.download;

public class BR {
  public static final int _all = 0;
}
