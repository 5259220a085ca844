/**
 * @name Throwing Source
 * @description The project's own broken LX source: it throws before it registers anything.
 * @version 1.0.0
 * @author brirovik tests
 */
throw new Error('source setup failed')
