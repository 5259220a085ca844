/*
 * Pairs an int code with a boolean as a value key. equals requires the exact same class and both
 * fields, and the hash is code times 31, plus one when the flag is set, so code 4 with true hashes
 * to 125.
 */
package unnamed;

public final class FlagKey {
   public final int code;
   public final boolean flag;

   public FlagKey(int code, boolean flag) {
      this.code = code;
      this.flag = flag;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other != null && FlagKey.class == other.getClass() && this.code == ((FlagKey)other).code && this.flag == ((FlagKey)other).flag;
   }

   @Override
   public final int hashCode() {
      return this.flag ? this.code * 31 + 1 : this.code * 31;
   }
}
