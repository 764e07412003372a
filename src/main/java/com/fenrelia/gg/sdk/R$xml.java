package com.fenrelia.gg.sdk;

/**
 * Type byte 0x11; entries 1 and 3 are used, so these IDs are sparse too.
 */
public final class R$xml {
  public static final int gdt_file_path = 2131820545;
  public static final int tt_file_paths = 2131820547;
}
