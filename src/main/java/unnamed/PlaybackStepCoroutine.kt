package unnamed

import kotlin.coroutines.coroutineContext

/**
 * These steps differ only in the frame step awaited before requesting focus.
 */
private suspend fun playbackStep0(getScreen: CollectionCallback) {
    Token.frameClock(coroutineContext).awaitFrame(DelayStep(7))
    getScreen.requestFocus()
}

private suspend fun playbackStep1(getScreen: CollectionCallback) {
    Token.frameClock(coroutineContext).awaitFrame(DelayStep(8))
    getScreen.requestFocus()
}

private suspend fun playbackStep2(getScreen: CollectionCallback) {
    Token.frameClock(coroutineContext).awaitFrame(DelayStep(14))
    getScreen.requestFocus()
}

/**
 * Unlike the other steps, this one uses tryRequestFocus.
 */
private suspend fun playbackStep3(getScreen: CollectionCallback) {
    Token.frameClock(coroutineContext).awaitFrame(LoadAction.FRAME_CALLBACK)
    getScreen.tryRequestFocus()
}

private suspend fun playbackStep4(getScreen: CollectionCallback) {
    Token.frameClock(coroutineContext).awaitFrame(FrameStep(9))
    getScreen.requestFocus()
}

/**
 * Waits for the next frame, then focuses the requester (the step TV screens take when what they
 * focus is drawn on that frame): step 0 to 4 picks the frame callback, step 3 does not warn when
 * nothing is attached.
 */
suspend fun focusAfterFrame(target: CollectionCallback, step: Int = 0) = when (step) {
    1 -> playbackStep1(target)
    2 -> playbackStep2(target)
    3 -> playbackStep3(target)
    4 -> playbackStep4(target)
    else -> playbackStep0(target)
}
