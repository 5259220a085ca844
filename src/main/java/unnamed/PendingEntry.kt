package unnamed

/** The shape of a pending movable-content reference as ComponentSyncJob copies it: a type only. */
interface PendingEntry
