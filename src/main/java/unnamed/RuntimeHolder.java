/*
 * Pairs a script string with an LxScriptRuntime as a value type with equality, hashing and a
 * readable form.
 */
package unnamed;

public final class RuntimeHolder {
    public final String script;
    public final LxScriptRuntime runtime;

    public RuntimeHolder(String script, LxScriptRuntime runtime) {
        this.script = script;
        this.runtime = runtime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof RuntimeHolder) {
            RuntimeHolder other = (RuntimeHolder) o;
            // Scripts compare by content but runtimes by identity, so two holders are equal only
            // when they share one runtime object; a null script throws here and in hashCode.
            if (this.script.equals(other.script) && this.runtime == other.runtime) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.runtime.hashCode() + (this.script.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RuntimeHolder(script=" + this.script + ", runtime=" + this.runtime + ")";
    }
}
