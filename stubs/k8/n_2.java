// Stands for Kotlin's CharSequence.contains.
package k8;

public final class n_2 {
  public static boolean G0(CharSequence text, CharSequence part) {
    return kotlin.text.StringsKt.contains(text, part, false);
  }
}
