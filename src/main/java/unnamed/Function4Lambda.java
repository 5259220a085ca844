package unnamed;

import kotlin.jvm.functions.Function4;

/** The name Function4Lambda of the first commit's bodies: a Kotlin (A, B, C, D) -> R lambda (a lazy list's item content). */
public interface Function4Lambda extends Function4 {
}
