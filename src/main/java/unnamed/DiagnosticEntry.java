/*
 * Immutable log record holding a time in epoch milliseconds, an optional category and level, and a
 * message. It has value equality, a matching hash and a field-by-field toString.
 */
package unnamed;

public final class DiagnosticEntry {
    public final String category;
    public final String level;
    public final String message;
    public final long timeEpochMs;

    public DiagnosticEntry(long timeEpochMs, String category, String level, String message) {
        this.timeEpochMs = timeEpochMs;
        this.category = category;
        this.level = level;
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DiagnosticEntry)) return false;
        DiagnosticEntry diagnosticEntry = (DiagnosticEntry) obj;
        // category and level are compared null-safely, but message is compared with equals, so
        // message must be non-null for equals and hashCode to work.
        return this.timeEpochMs == diagnosticEntry.timeEpochMs && SubsonicUtils.equalsNullable(this.category, diagnosticEntry.category) && SubsonicUtils.equalsNullable(this.level, diagnosticEntry.level) && this.message.equals(diagnosticEntry.message);
    }

    @Override
    public int hashCode() {
        // The time hash times 31 is folded with category and then level through HashUtils.combine,
        // and the message hash is added last.
        return this.message.hashCode() + HashUtils.combine(HashUtils.combine(Long.hashCode(this.timeEpochMs) * 31, 31, this.category), 31, this.level);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DiagnosticEntry(timeEpochMs=");
        sb.append(this.timeEpochMs);
        sb.append(", category=");
        sb.append(this.category);
        // Appends the level and message pairs in the same label=value style as the earlier fields.
        Html.appendFields(sb, ", level=", this.level, ", message=", this.message);
        sb.append(")");
        return sb.toString();
    }
}
