package com.github.lornevia;

public final class R {
  private R() {}

  public static final class attr {
    public static int dismiss_enabled = 0x7f0401ad;

    public static int zoom_enabled = 0x7f0405b8;

    private attr() {}
  }

  public static final class string {
    public static int app_name = 0x7f0f004a;

    private string() {}
  }

  public static final class styleable {
    public static int[] ScaleImageView = new int[] {0x7f0401ad, 0x7f0405b8};

    public static int ScaleImageView_dismiss_enabled = 0;

    public static int ScaleImageView_zoom_enabled = 1;

    private styleable() {}
  }
}
