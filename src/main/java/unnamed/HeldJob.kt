package unnamed

import kotlinx.coroutines.Job

/** A launched Job under the bodies' name t21 (the held card's pending long-press task): every call goes to the job. */
class HeldJob(job: Job) : t21, Job by job
