/*
 * Shows a context menu and suspends until it is closed, in one of two ways chosen by variant.
 * Variant 0 starts a floating ActionMode on the presenter's view, posting the start to the view's
 * thread when called from another looper. It waits on the close signal, then finishes the mode and
 * removes pending runnables. Variant 1 publishes the session into the presenter's menu state,
 * waits on its close signal and clears the state afterwards. In both, cleanup also runs when the
 * wait or the resume fails.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.os.Looper
import android.view.ActionMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * provider and payload are cast by variant: 0 expects ActionModeMenuPresenter with
 * ContextMenuData, and any other value expects StateMenuPresenter with ContextMenuSession; a
 * mismatched pair throws ClassCastException.
 */
class ShowContextMenuLambda(
    public val provider: ContextMenuPresenter,
    public val payload: Any,
    completion: Continuation<Unit>?,
    private val variant: Int
) : ContinuationBase(1, completion), Function1<Any?, Any?> {
    private var label: Int = 0

    /**
     * Builds a new instance with the same variant for the completion and runs it up to its first
     * suspension.
     */
    override fun invoke(value: Any?): Any? {
        val completion = value as Continuation<Unit>
        return when (variant) {
            0 -> {
                val presenter = provider as ActionModeMenuPresenter
                val item = payload as ContextMenuData
                ShowContextMenuLambda(presenter, item, completion, variant).invokeSuspend(Unit)
            }
            else -> {
                val presenter = provider as StateMenuPresenter
                val loadAction = payload as ContextMenuSession
                ShowContextMenuLambda(presenter, loadAction, completion, variant).invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val outerInstance = this.provider as ActionModeMenuPresenter
                val instance = outerInstance.sessionTracker
                val view = outerInstance.view

                // Runs when the session ends or fails, never while suspended.
                fun finishSession() {
                    instance.onSessionEnd()

                    // Off the view's looper the finish is posted to the view; the runnable is
                    // cached in finishRunnable, so repeated ends reuse one instance.
                    if (Looper.myLooper() != view.handler?.looper) {
                        val removeRunnable =
                            outerInstance.finishRunnable ?: ActionRunnable(3, outerInstance).also {
                                outerInstance.finishRunnable = it
                            }
                        view.post {
                            removeRunnable.run()
                            outerInstance.actionMode = null
                        }
                    } else {
                        // On the view's own thread the mode is finished directly and the reference
                        // dropped.
                        outerInstance.actionMode?.finish()
                        outerInstance.actionMode = null
                    }

                    // A start that was posted but has not run yet is removed, so the mode does not
                    // open after the session has ended.
                    outerInstance.startRunnable?.let(view::removeCallbacks)
                }

                when (label) {
                    0 -> {
                        ResultUtils2.throwOnFailure(result)
                        val actionModeCallback = ActionModeSignal()
                        val item = payload as ContextMenuData
                        val startCallback = MenuCallback(outerInstance, item, 0)
                        val finishCallback = MenuCallback(outerInstance, item, 1)
                        val request = ActionModeCallbacks(actionModeCallback, startCallback, finishCallback, view)
                        var transformedRequest = request
                        // A decorator may replace the callbacks; if it returns null, the original
                        // request is kept.
                        outerInstance.callbackDecorator?.let { decorator ->
                            transformedRequest = decorator.invoke(transformedRequest) as ActionModeCallbacks? ?: transformedRequest
                        }

                        // From another thread the start is posted and kept in startRunnable, so
                        // finishSession can cancel it.
                        if (Looper.myLooper() != view.handler?.looper) {
                            val removeRunnable =
                                StartActionModeRunnable(outerInstance, transformedRequest, actionModeCallback, 0).also {
                                    outerInstance.startRunnable = it
                                }
                            view.post(removeRunnable)
                        } else {
                            // If the view does not start a floating mode, the coroutine ends here
                            // without waiting and without running finishSession.
                            val actionMode = view.startActionMode(FloatingActionModeCallback(transformedRequest), ActionMode.TYPE_FLOATING)
                                ?: return Unit
                            outerInstance.actionMode = actionMode
                        }

                        try {
                            // label is set to 1 before awaiting so that a resume enters the branch
                            // for 1.
                            label = 1
                            val result2 = actionModeCallback.closeSignal.await(this)
                            if (result2 === COROUTINE_SUSPENDED) {
                                return result2
                            }
                        } catch (e: Throwable) {
                            finishSession()
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            // A failure delivered on resume is rethrown only after the same
                            // cleanup.
                            ResultUtils2.throwOnFailure(result)
                        } catch (e: Throwable) {
                            finishSession()
                            throw e
                        }
                    }
                    else -> {
                        Config.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // A normal close also tears down the session.
                finishSession()
                return Unit
            }
            else -> {
                val outerInstance = this.provider as StateMenuPresenter
                val loadAction = payload as ContextMenuSession
                val stateRef = outerInstance.menuState

                when (label) {
                    0 -> {
                        ResultUtils2.throwOnFailure(result)
                        try {
                            // Setting the state to the session is what exposes the menu; every
                            // exit path, normal or failing, resets it to null.
                            stateRef.setValue(loadAction)
                            label = 1
                            // The session's own close signal is awaited, so whoever closes the
                            // session resumes this coroutine.
                            val result2 = loadAction.closeSignal.await(this)
                            if (result2 === COROUTINE_SUSPENDED) {
                                return result2
                            }
                        } catch (e: Throwable) {
                            stateRef.setValue(null)
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils2.throwOnFailure(result)
                        } catch (e: Throwable) {
                            // A failure delivered on resume clears the state before it propagates.
                            stateRef.setValue(null)
                            throw e
                        }
                    }
                    else -> {
                        Config.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // A normal close clears the menu state.
                stateRef.setValue(null)
                return Unit
            }
        }
    }
}
