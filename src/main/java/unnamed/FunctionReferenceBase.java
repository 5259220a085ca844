package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's bound function reference (kotlin.jvm.internal.FunctionReferenceImpl), with its
 * arguments in the order ActionTask3 passes them: arity, flags, owner, receiver, name, signature.
 */
public class FunctionReferenceBase extends FunctionReferenceImpl {
  public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
    super(arity, receiver, owner, name, signature, flags);
  }
}
