package fonts;

import java.util.List;

/** Holds gradient colors together with their offsets. */
public final  class ColorStops {

  public final int[] colors;


  /**
   * The relative position of each color stop in the range [0,1].
   */
  public final float[] offsets;


  /**
   * offsetStops needs at least as many entries as colorStops, because extra offsets are ignored. A
   * null element fails when it is unboxed.
   */
  public ColorStops(List<Integer> colorStops, List<Float> offsetStops) {
    int size = colorStops.size();
    colors = new int[size];
    offsets = new float[size];
    for (int i = 0; i < size; i++) {
      colors[i] = colorStops.get(i);
      offsets[i] = offsetStops.get(i);
    }
  }

  /**
   * Two stops placed at the ends, offsets 0 and 1.
   */
  public ColorStops(int start, int end) {
    this.colors = new int[] {start, end};
    this.offsets = new float[] {0, 1};
  }

  /**
   * Three stops, with the middle color at offset 0.5.
   */
  public ColorStops(int start, int mid, int end) {
    this.colors = new int[] {start, mid, end};
    this.offsets = new float[] {0, 0.5F, 1};
  }
}
