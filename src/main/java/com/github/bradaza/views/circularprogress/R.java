package com.github.bradaza.views.circularprogress;

public final class R {
  private R() {}

  public static final class attr {
    public static int duplicateFirstColorInArray = 0x7f0401ca;

    public static int max = 0x7f04036f;

    public static int progress = 0x7f04040a;

    public static int progressBackgroundAlphaEnabled = 0x7f04040b;

    public static int progressBackgroundColor = 0x7f04040c;

    public static int progressBarColor = 0x7f04040d;

    public static int progressBarColorArray = 0x7f04040e;

    public static int progressBarColorArrayPositions = 0x7f04040f;

    public static int progressBarRounded = 0x7f040411;

    public static int progressBarThickness = 0x7f040413;

    public static int progressThumb = 0x7f040414;

    public static int progressThumbScaleType = 0x7f040415;

    public static int progressThumbSize = 0x7f040416;

    public static int progressThumbSizeMaxRate = 0x7f040417;

    public static int progressThumbSizeRate = 0x7f040418;

    public static int reverse = 0x7f040433;

    public static int shadow = 0x7f040452;

    public static int startingAngle = 0x7f0404b0;

    private attr() {}
  }

  public static final class id {
    public static int auto = 0x7f07007a;

    public static int point = 0x7f0702dd;

    public static int rate = 0x7f0702f0;

    private id() {}
  }

  public static final class styleable {
    public static int[] CircularProgressView = new int[] {
      0x7f0401ca, 0x7f04036f, 0x7f04040a, 0x7f04040b, 0x7f04040c,
      0x7f04040d, 0x7f04040e, 0x7f04040f, 0x7f040411, 0x7f040413, 0x7f040414, 0x7f040415, 0x7f040416,
      0x7f040417, 0x7f040418, 0x7f040433, 0x7f040452, 0x7f0404b0
    };

    public static int CircularProgressView_duplicateFirstColorInArray = 0;

    public static int CircularProgressView_max = 1;

    public static int CircularProgressView_progress = 2;

    public static int CircularProgressView_progressBackgroundAlphaEnabled = 3;

    public static int CircularProgressView_progressBackgroundColor = 4;

    public static int CircularProgressView_progressBarColor = 5;

    public static int CircularProgressView_progressBarColorArray = 6;

    public static int CircularProgressView_progressBarColorArrayPositions = 7;

    public static int CircularProgressView_progressBarRounded = 8;

    public static int CircularProgressView_progressBarThickness = 9;

    public static int CircularProgressView_progressThumb = 10;

    public static int CircularProgressView_progressThumbScaleType = 11;

    public static int CircularProgressView_progressThumbSize = 12;

    public static int CircularProgressView_progressThumbSizeMaxRate = 13;

    public static int CircularProgressView_progressThumbSizeRate = 14;

    public static int CircularProgressView_reverse = 15;

    public static int CircularProgressView_shadow = 16;

    public static int CircularProgressView_startingAngle = 17;

    private styleable() {}
  }
}
