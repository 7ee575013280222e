/*
 * Holds the parameters of one font request. Only family is fixed after construction, while weight,
 * italic, path, bits and flags stay writable.
 */
package fonts;

public final class FontRequest {
  public final String family;
   public int weight;
   public boolean italic;
   public String path;
   public int bits;
   public int flags;

  public FontRequest(String family, int weight, boolean italic, String path, int bits, int flags) {

      this.family = family;
      this.weight = weight;
      this.italic = italic;
      this.path = path;
      this.bits = bits;
      this.flags = flags;
  }
}
