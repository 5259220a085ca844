/*
 * Hosts one LX custom-source script in a QuickJS context and uses it to turn a song description
 * into a playable HTTP(S) URL. The constructor creates a dedicated looper thread and waits for the
 * engine. It then builds a native bridge object and passes in a JavaScript host layer: a
 * synchronous Promise replacement, the lx API, polyfills and the __brirovikDispatch entry point.
 * After that it passes in the custom script and builds an LxRegistration from the sources the
 * script announces through its inited event. resolveMusicUrl dispatches a musicUrl request and
 * polls the script's result slot until it is filled or a deadline passes. httpRequest performs one
 * bounded HTTP/HTTPS call and returns a JSON string in the shape the host layer's request code
 * expects.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.quickjs.JSObject;
import com.quickjs.QuickJS;
import com.quickjs.ResultType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance wraps exactly one script. Failures while creating the context close the engine,
 * and later failures in the constructor run close before rethrowing, so a constructor that throws
 * after the engine exists does not leave it or its context open.
 */
public final class LxScriptRuntime implements AutoCloseable {
    /**
     * Taken from slot 0 of the holder array once the looper-thread task signals completion; close
     * releases it after the context.
     */
    public final QuickJS quickJS;
    /**
     * Released before quickJS in close.
     */
    public final com.quickjs.b jsContext;
    /**
     * Built by parseSources from the inited payload together with the capability report read
     * before the custom script runs.
     */
    public final LxRegistration registration;
    /**
     * Receives diagnostic lines from setup, every HTTP call and every dispatch; hosts, header
     * names and traces are truncated before logging.
     */
    public final AppLogger logger;

    /**
     * Order matters here: the bridge object and the host layer must exist before the custom
     * script, because the script's top level calls lx.on and lx.send, which only the host layer
     * defines. The inited check must come after the script, since that is the only point where
     * __brirovikInited is read.
     */
    public LxScriptRuntime(String script, AppLogger logger) {
        try {
            this.logger = logger;
            // Scripts longer than 1,500,000 chars are refused before any thread, engine or context
            // is created, so this early exit has nothing to release.
            if (script.length() > 1_500_000) {
                Logger5.warn("LX source script is too large.");
                // unreachable: warn() does not return here
                throw null;
            }
            // Start the QuickJS runtime on its own looper thread and wait until it is published.
            Object[] holder = new Object[2];
            HandlerThread thread = new HandlerThread("QuickJS-" + QuickJS.q++);
            // HandlerThread.getLooper blocks until the started thread has prepared its looper, so
            // the Handler built on the next line is bound to a live message queue.
            thread.start();
            Looper looper = thread.getLooper();
            // The posted task is given the holder array and the thread; the calling thread then
            // blocks on the holder's monitor until slot 1 is non-null.
            new Handler(looper).post(new com.quickjs.d(holder, thread));
            synchronized (holder) {
                boolean interrupted = false;
                // Waiting in a loop guards against spurious wakeups. An interrupt does not end the
                // wait early, because the engine is needed to continue; it is only recorded.
                while (holder[1] == null) {
                    try {
                        holder.wait();
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
                // The interrupt status cleared by the caught InterruptedException is restored
                // here, so code after the constructor can still see that an interrupt arrived
                // during setup.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            // Slot 1 served only as the completion signal for the wait above; slot 0 holds the
            // engine.
            quickJS = (QuickJS) holder[0];
            com.quickjs.b context;
            // If building the context fails, only the engine exists yet, so it is closed here
            // before the error propagates; the catch further down that calls close is not in
            // effect at this point.
            try {
                com.quickjs.a bridge = quickJS.o;
                long runtimePtr = quickJS.n;
                long contextPtr = bridge.b._createContext(runtimePtr);
                context = new com.quickjs.b(quickJS, contextPtr);
            } catch (Throwable th) {
                quickJS.close();
                throw th;
            }
            jsContext = context;
            // From here on any failure, including a script that never sends inited or a JSON error
            // while reading its results, runs close so context and engine are both released before
            // the error leaves the constructor.
            try {
                // The registered names must match the members the host script calls on
                // __brirovikNative: http, md5, aesEncrypt and log.
                final JSObject object = jsContext.m.o._initNewJSObject(jsContext.n);
                JSObject jSObject = new JSObject(jsContext, object);
                // The host layer's lx.request calls http with the URL as a string and the options
                // as JSON text, then parses the reply as JSON. A reply with an error field becomes
                // a callback error; otherwise statusCode, statusMessage, url, ok, headers and body
                // are read. This is the shape httpRequest returns. The last 8 parsed bodies are
                // kept in __brirovikHttpBodies, oldest dropped first, for dispatch to inspect
                // later.
                jSObject.b(new NativeBridge(this, 0), "http");
                // lx.utils.crypto.md5 forwards String(value), so md5(undefined) hashes the text
                // undefined rather than an empty string.
                jSObject.b(new ModalHandler(17, this), "md5");
                // aesEncrypt receives data, mode, key and iv as strings, with a missing mode, key
                // or iv sent as an empty string. The returned string is wrapped as a
                // __brirovikBytes tag holding base64. buffer.bufToString returns that text as it
                // is, or as hex for the hex encoding. For example, AAE= becomes 0001: the trailing
                // = is stripped, and the 18 bits of AAE yield bytes 00 and 01.
                jSObject.b(new ModalHandler(18, this), "aesEncrypt");
                jSObject.b(new ModalHandler(19), "base64");
                // console.log, info, warn and error all funnel into log with their arguments
                // stringified and space-joined. requestTrace also logs through it with a host
                // prefix and swallows any error the call raises.
                jSObject.b(new NativeBridge(this, 1), "log");
                // The host layer's functions look up __brirovikNative each time they are called,
                // so this global name must be in place before any of them runs.
                jsContext.f("__brirovikNative", jSObject);
                // The host layer runs inside an arrow function so its helpers stay private and
                // only selected pieces land on globalThis. It replaces the global Promise with
                // HostPromise, which settles and runs then-callbacks synchronously instead of
                // queuing jobs. Resolving with a thenable adopts it, settling runs queued handlers
                // in registration order, and then on an already settled promise calls back at
                // once. So a handler that chains Promises around a synchronous lx.request callback
                // finishes before the dispatch call returns. HostPromise.all of an empty list
                // resolves to [], and any of an empty list rejects.
                jsContext.m(ResultType.NULL, """
                        (() => {
                          const handlers = Object.create(null)
                          globalThis.__brirovikInited = ''
                          globalThis.__brirovikResult = ''
                          globalThis.__brirovikAsyncHandlerShim = false
                          globalThis.__brirovikLastRequestTrace = ''
                          globalThis.__brirovikLastHttpBody = null
                          globalThis.__brirovikHttpBodies = []
                          globalThis.__brirovikLastHttpStatus = 0
                          globalThis.__brirovikLastHttpError = ''
                        
                          // examplecoder quickjs-android 1.4.6 exposes an event queue but no
                          // JS_ExecutePendingJob bridge. LX custom sources commonly return
                          // Promises around the synchronous native request callback. Keep
                          // those chains deterministic inside the restricted host instead
                          // of leaving .then/.catch jobs permanently pending.
                          const NativePromise = globalThis.Promise
                          class HostPromise {
                            constructor(executor) {
                              this._state = 0
                              this._value = undefined
                              this._handlers = []
                              const resolve = value => this._resolve(value)
                              const reject = reason => this._settle(2, reason)
                              try { executor(resolve, reject) } catch (e) { reject(e) }
                            }
                            _resolve(value) {
                              if (this._state !== 0) return
                              if (value === this) return this._settle(2, new TypeError('Promise self resolution'))
                              if (value && typeof value.then === 'function') {
                                let once = false
                                try {
                                  value.then(
                                    v => { if (!once) { once = true; this._resolve(v) } },
                                    e => { if (!once) { once = true; this._settle(2, e) } },
                                  )
                                } catch (e) {
                                  if (!once) { once = true; this._settle(2, e) }
                                }
                                return
                              }
                              this._settle(1, value)
                            }
                            _settle(state, value) {
                              if (this._state !== 0) return
                              this._state = state
                              this._value = value
                              const handlers = this._handlers.splice(0)
                              for (const h of handlers) this._run(h)
                            }
                            _run(handler) {
                              const cb = this._state === 1 ? handler.onFulfilled : handler.onRejected
                              if (typeof cb !== 'function') {
                                if (this._state === 1) handler.resolve(this._value)
                                else handler.reject(this._value)
                                return
                              }
                              try { handler.resolve(cb(this._value)) } catch (e) { handler.reject(e) }
                            }
                            then(onFulfilled, onRejected) {
                              return new HostPromise((resolve, reject) => {
                                const handler = { onFulfilled, onRejected, resolve, reject }
                                if (this._state === 0) this._handlers.push(handler)
                                else this._run(handler)
                              })
                            }
                            catch(onRejected) { return this.then(undefined, onRejected) }
                            finally(onFinally) {
                              const f = typeof onFinally === 'function' ? onFinally : () => undefined
                              return this.then(
                                value => HostPromise.resolve(f()).then(() => value),
                                reason => HostPromise.resolve(f()).then(() => { throw reason }),
                              )
                            }
                            static resolve(value) { return value instanceof HostPromise ? value : new HostPromise(resolve => resolve(value)) }
                            static reject(reason) { return new HostPromise((_, reject) => reject(reason)) }
                            static all(values) {
                              return new HostPromise((resolve, reject) => {
                                const list = Array.from(values || [])
                                if (!list.length) return resolve([])
                                const out = new Array(list.length)
                                let left = list.length
                                list.forEach((item, index) => HostPromise.resolve(item).then(value => {
                                  out[index] = value
                                  if (--left === 0) resolve(out)
                                }, reject))
                              })
                            }
                            static race(values) {
                              return new HostPromise((resolve, reject) => {
                                for (const item of Array.from(values || [])) HostPromise.resolve(item).then(resolve, reject)
                              })
                            }
                            static any(values) {
                              return new HostPromise((resolve, reject) => {
                                const list = Array.from(values || [])
                                if (!list.length) return reject(new Error('All promises were rejected'))
                                const errors = new Array(list.length)
                                let left = list.length
                                list.forEach((item, index) => HostPromise.resolve(item).then(resolve, error => {
                                  errors[index] = error
                                  if (--left === 0) reject(new Error('All promises were rejected'))
                                }))
                              })
                            }
                          }
                          globalThis.__brirovikNativePromise = NativePromise
                          globalThis.Promise = HostPromise
                        
                          const safeJson = value => {
                            try { return JSON.stringify(value === undefined ? null : value) } catch (_) { return 'null' }
                          }
                          const parseMaybeJson = body => {
                            if (typeof body !== 'string') return body
                            const t = body.trim()
                            if (!(t.startsWith('{') || t.startsWith('[') || t.startsWith('"'))) return body
                            try { return JSON.parse(t) } catch (_) { return body }
                          }
                          const requestTrace = message => {
                            globalThis.__brirovikLastRequestTrace = String(message || '')
                            try { __brirovikNative.log('host ' + globalThis.__brirovikLastRequestTrace) } catch (_) {}
                          }
                          const makeRequest = (url, options, callback) => {
                            try {
                              const nativeResp = JSON.parse(__brirovikNative.http(String(url), JSON.stringify(options || {})))
                              if (nativeResp && nativeResp.error) {
                                const message = String(nativeResp.error || 'LX request failed')
                                globalThis.__brirovikLastHttpError = message
                                requestTrace('request transport error=' + message.slice(0, 180))
                                if (typeof callback === 'function') callback({ message }, null, null)
                                return { cancel() {} }
                              }
                              const response = {
                                statusCode: nativeResp.statusCode,
                                statusMessage: nativeResp.statusMessage || '',
                                url: nativeResp.url || String(url),
                                ok: nativeResp.ok !== false && nativeResp.statusCode >= 200 && nativeResp.statusCode < 300,
                                headers: nativeResp.headers || {},
                                body: parseMaybeJson(nativeResp.body == null ? '' : nativeResp.body)
                              }
                              globalThis.__brirovikLastHttpBody = response.body
                              globalThis.__brirovikHttpBodies.push(response.body)
                              if (globalThis.__brirovikHttpBodies.length > 8) globalThis.__brirovikHttpBodies.shift()
                              globalThis.__brirovikLastHttpStatus = response.statusCode
                              const bodyType = Array.isArray(response.body) ? 'array' : (response.body === null ? 'null' : typeof response.body)
                              const bodyKeys = response.body && typeof response.body === 'object' && !Array.isArray(response.body)
                                ? Object.keys(response.body).slice(0, 12).join(',') : ''
                              requestTrace('request callback status=' + response.statusCode + ' bodyType=' + bodyType + (bodyKeys ? ' keys=' + bodyKeys : ''))
                              if (typeof callback === 'function') {
                                callback(null, response, response.body)
                                requestTrace('request callback returned status=' + response.statusCode)
                              } else requestTrace('request completed without callback status=' + response.statusCode)
                              return { cancel() {} }
                            } catch (e) {
                              requestTrace('request exception=' + String(e && e.message || e).slice(0, 180))
                              if (typeof callback === 'function') callback({ message: String(e && e.message || e) }, null, null)
                              return { cancel() {} }
                            }
                          }
                          const bytesTag = base64 => ({ __brirovikBytes: String(base64 || '') })
                          const hexFromBase64 = b64 => {
                            const chars = 'ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/'
                            let clean = String(b64 || '').replace(/=+$/, '')
                            let bits = 0, value = 0, out = ''
                            for (let i = 0; i < clean.length; i++) {
                              const idx = chars.indexOf(clean[i]); if (idx < 0) continue
                              value = (value << 6) | idx; bits += 6
                              if (bits >= 8) {
                                bits -= 8
                                out += ((value >> bits) & 255).toString(16).padStart(2, '0')
                              }
                            }
                            return out
                          }
                          globalThis.lx = {
                            version: '2.0.0',
                            env: 'mobile',
                            EVENT_NAMES: {
                              inited: 'inited',
                              request: 'request',
                              updateAlert: 'updateAlert'
                            },
                            currentScriptInfo: { rawScript: '', name: 'lx-custom-source.js' },
                            on(name, handler) {
                              // QuickJS async functions always return the engine's intrinsic native Promise.
                              // quickjs-android 1.4.6 does not expose JS_ExecutePendingJob, so a request
                              // handler that is merely marked async (but contains no await) can otherwise
                              // stay pending forever after a synchronous lx.request callback. When safe,
                              // compile an equivalent synchronous handler; fall back untouched if it really
                              // uses await or cannot be transformed.
                              let installed = handler
                              if (name === 'request' && typeof handler === 'function') {
                                try {
                                  const ctor = handler.constructor && handler.constructor.name || ''
                                  const raw = Function.prototype.toString.call(handler)
                                  if (ctor === 'AsyncFunction' && !/\\bawait\\b/.test(raw)) {
                                    const compiled = (0, eval)('(' + raw.replace(/^\\s*async\\s+/, '') + ')')
                                    installed = function (...args) {
                                      let value
                                      try { value = compiled.apply(this, args) } catch (e) {
                                        if (e instanceof ReferenceError) return handler.apply(this, args)
                                        throw e
                                      }
                                      if (value instanceof HostPromise && value._state === 2 && value._value instanceof ReferenceError) return handler.apply(this, args)
                                      return value
                                    }
                                    globalThis.__brirovikAsyncHandlerShim = true
                                    requestTrace('async request handler normalized to synchronous host handler')
                                  } else requestTrace('request handler ctor=' + ctor + ' await=' + /\\bawait\\b/.test(raw))
                                } catch (e) {
                                  requestTrace('async handler normalization failed=' + String(e && e.message || e).slice(0, 160))
                                }
                              }
                              handlers[name] = installed
                            },
                            send(name, data) {
                              if (name === 'inited') globalThis.__brirovikInited = safeJson(data)
                              return Promise.resolve()
                            },
                            request: makeRequest,
                            utils: {
                              crypto: {
                                md5(value) { return __brirovikNative.md5(String(value)) },
                                aesEncrypt(data, mode, key, iv) {
                                  return bytesTag(__brirovikNative.aesEncrypt(String(data), String(mode || ''), String(key || ''), String(iv || '')))
                                }
                              },
                              buffer: {
                                from(value) {
                                  if (value && value.__brirovikBytes) return value
                                  if (typeof value === 'string') return { __brirovikText: value }
                                  return value
                                },
                                bufToString(value, encoding) {
                                  const enc = String(encoding || 'utf8').toLowerCase()
                                  if (value && value.__brirovikBytes) {
                                    if (enc === 'hex') return hexFromBase64(value.__brirovikBytes)
                                    return value.__brirovikBytes
                                  }
                                  if (value && value.__brirovikText != null) return String(value.__brirovikText)
                                  if (typeof value === 'string') return value
                                  try { return String(value) } catch (_) { return '' }
                                }
                              }
                            }
                          }
                          // LX official-runtime compatibility shims. Keep these host-neutral: no Android/file/shell access.
                          if (typeof globalThis.setTimeout !== 'function') {
                            let timerSeq = 1
                            const timers = new Map()
                            globalThis.setTimeout = (fn, ms, ...args) => {
                              const id = timerSeq++
                              timers.set(id, { at: Date.now() + Math.max(0, Number(ms) || 0), fn, args })
                              return id
                            }
                            globalThis.clearTimeout = id => timers.delete(id)
                            globalThis.__brirovikPumpTimers = () => {
                              const now = Date.now()
                              for (const [id, timer] of Array.from(timers.entries())) {
                                if (timer.at <= now) {
                                  timers.delete(id)
                                  try { timer.fn(...timer.args) } catch (e) { requestTrace('timer callback failed=' + String(e && e.message || e).slice(0, 120)) }
                                }
                              }
                            }
                          }
                          if (typeof globalThis.TextEncoder !== 'function') {
                            globalThis.TextEncoder = class TextEncoder {
                              encode(input = '') {
                                const str = unescape(encodeURIComponent(String(input)))
                                const out = new Uint8Array(str.length)
                                for (let i = 0; i < str.length; i++) out[i] = str.charCodeAt(i)
                                return out
                              }
                            }
                          }
                          if (typeof globalThis.TextDecoder !== 'function') {
                            globalThis.TextDecoder = class TextDecoder {
                              decode(input) {
                                if (input == null) return ''
                                const bytes = input instanceof Uint8Array ? input : new Uint8Array(input.buffer || input)
                                let raw = ''
                                for (let i = 0; i < bytes.length; i++) raw += String.fromCharCode(bytes[i])
                                try { return decodeURIComponent(escape(raw)) } catch (_) { return raw }
                              }
                            }
                          }
                          if (typeof globalThis.URLSearchParams !== 'function') {
                            globalThis.URLSearchParams = class URLSearchParams {
                              constructor(init = '') {
                                this._pairs = []
                                if (typeof init === 'string') {
                                  String(init).replace(/^\\?/, '').split('&').filter(Boolean).forEach(part => {
                                    const i = part.indexOf('='); const k = i < 0 ? part : part.slice(0, i); const v = i < 0 ? '' : part.slice(i + 1)
                                    this.append(decodeURIComponent(k.replace(/\\+/g, ' ')), decodeURIComponent(v.replace(/\\+/g, ' ')))
                                  })
                                } else if (Array.isArray(init)) init.forEach(p => this.append(p[0], p[1]))
                                else if (init && typeof init === 'object') Object.keys(init).forEach(k => this.append(k, init[k]))
                              }
                              append(k,v){ this._pairs.push([String(k),String(v)]) }
                              set(k,v){ this.delete(k); this.append(k,v) }
                              get(k){ const p=this._pairs.find(p=>p[0]===String(k)); return p ? p[1] : null }
                              getAll(k){ return this._pairs.filter(p=>p[0]===String(k)).map(p=>p[1]) }
                              has(k){ return this._pairs.some(p=>p[0]===String(k)) }
                              delete(k){ k=String(k); this._pairs=this._pairs.filter(p=>p[0]!==k) }
                              toString(){ return this._pairs.map(p=>encodeURIComponent(p[0]).replace(/%20/g,'+')+'='+encodeURIComponent(p[1]).replace(/%20/g,'+')).join('&') }
                            }
                          }
                          if (typeof globalThis.URL !== 'function') {
                            globalThis.URL = class URL {
                              constructor(input, base) {
                                let value=String(input); const baseValue=base==null?'':String(base)
                                if (!/^[a-z][a-z0-9+.-]*:/i.test(value) && baseValue) {
                                  const m=baseValue.match(/^([a-z][a-z0-9+.-]*:)?\\/\\/([^/]+)(\\/.*)?$/i)
                                  if (m) value=(m[1]||'http:')+'//'+m[2]+(value.startsWith('/')?value:((m[3]||'/').replace(/[^/]*$/,'')+value))
                                }
                                const m=value.match(/^([a-z][a-z0-9+.-]*:)\\/\\/([^/?#]+)([^?#]*)(\\?[^#]*)?(#.*)?$/i)
                                if (!m) throw new TypeError('Invalid URL')
                                this.protocol=m[1]; this.host=m[2]; this.hostname=m[2].split(':')[0]; this.port=m[2].includes(':')?m[2].split(':').pop():''
                                this.pathname=m[3]||'/'; this.search=m[4]||''; this.hash=m[5]||''; this.origin=this.protocol+'//'+this.host
                                this.searchParams=new URLSearchParams(this.search)
                              }
                              get href(){ const q=this.searchParams.toString(); return this.origin+this.pathname+(q?'?'+q:'')+this.hash }
                              toString(){ return this.href }
                            }
                          }
                          globalThis.console = {
                            log(...args) { __brirovikNative.log(args.map(String).join(' ')) },
                            info(...args) { __brirovikNative.log(args.map(String).join(' ')) },
                            warn(...args) { __brirovikNative.log(args.map(String).join(' ')) },
                            error(...args) { __brirovikNative.log(args.map(String).join(' ')) }
                          }
                          globalThis.__brirovikCapabilities = () => ({
                            promise: typeof Promise === 'function',
                            promiseAny: typeof Promise !== 'undefined' && typeof Promise.any === 'function',
                            hostPromiseBridge: Promise === HostPromise,
                            asyncHandlerShim: globalThis.__brirovikAsyncHandlerShim === true,
                            map: typeof Map === 'function',
                            set: typeof Set === 'function',
                            asyncFunction: (() => { try { return typeof (async function(){}) === 'function' } catch (_) { return false } })(),
                            optionalChaining: (() => { try { return eval('({a:{b:1}})?.a?.b') === 1 } catch (_) { return false } })(),
                            nullishCoalescing: (() => { try { return eval('null ?? 1') === 1 } catch (_) { return false } })(),
                            timer: typeof setTimeout === 'function' && typeof clearTimeout === 'function',
                            textEncoder: typeof TextEncoder === 'function',
                            textDecoder: typeof TextDecoder === 'function',
                            url: typeof URL === 'function',
                            urlSearchParams: typeof URLSearchParams === 'function',
                            arrayBuffer: typeof ArrayBuffer === 'function',
                            typedArrays: typeof Uint8Array === 'function',
                            cryptoMd5: !!(globalThis.lx && lx.utils && lx.utils.crypto && typeof lx.utils.crypto.md5 === 'function'),
                            cryptoAes: !!(globalThis.lx && lx.utils && lx.utils.crypto && typeof lx.utils.crypto.aesEncrypt === 'function'),
                            buffer: !!(globalThis.lx && lx.utils && lx.utils.buffer && typeof lx.utils.buffer.from === 'function')
                          })
                          const directMusicUrlFromBody = body => {
                            const seen = new Set()
                            const walk = (value, depth) => {
                              if (typeof value === 'string') return /^https?:\\/\\//i.test(value.trim()) ? value.trim() : ''
                              if (!value || typeof value !== 'object' || depth > 4 || seen.has(value)) return ''
                              seen.add(value)
                              if (value.code != null) {
                                const code = Number(value.code)
                                if (!Number.isNaN(code) && code !== 0 && code !== 200) return ''
                              }
                              const directKeys = ['url', 'playUrl', 'play_url', 'musicUrl', 'music_url', 'audioUrl', 'audio_url', 'src']
                              for (const key of directKeys) {
                                const candidate = value[key]
                                if (typeof candidate === 'string' && /^https?:\\/\\//i.test(candidate.trim())) return candidate.trim()
                              }
                              const nestedKeys = ['data', 'result', 'payload', 'body', 'song', 'music', 'audio']
                              for (const key of nestedKeys) {
                                const candidate = value[key]
                                if (Array.isArray(candidate)) {
                                  for (const item of candidate.slice(0, 12)) {
                                    const found = walk(item, depth + 1)
                                    if (found) return found
                                  }
                                } else {
                                  const found = walk(candidate, depth + 1)
                                  if (found) return found
                                }
                              }
                              return ''
                            }
                            return walk(body, 0)
                          }
                          const directMusicUrlFromHistory = () => {
                            const bodies = globalThis.__brirovikHttpBodies || []
                            for (let i = bodies.length - 1; i >= 0; i--) {
                              const found = directMusicUrlFromBody(bodies[i])
                              if (found) return found
                            }
                            return ''
                          }
                          let dispatchEpoch = 0
                          globalThis.__brirovikDispatch = raw => {
                            const epoch = ++dispatchEpoch
                            globalThis.__brirovikResult = ''
                            globalThis.__brirovikLastHttpBody = null
                            globalThis.__brirovikHttpBodies = []
                            globalThis.__brirovikLastHttpStatus = 0
                            globalThis.__brirovikLastHttpError = ''
                            try {
                              const handler = handlers.request
                              if (typeof handler !== 'function') throw new Error('LX request handler is not registered')
                              const input = JSON.parse(raw)
                              const value = handler(input)
                              const ctor = value && value.constructor && value.constructor.name || ''
                              requestTrace('dispatch handler returned thenable=' + !!(value && typeof value.then === 'function') + ' ctor=' + ctor)
                              if (value && typeof value.then === 'function') {
                                value.then(v => {
                                  if (epoch !== dispatchEpoch) return // A previous request may finish after its timeout.
                                  requestTrace('dispatch promise fulfilled type=' + (v === null ? 'null' : typeof v))
                                  globalThis.__brirovikResult = JSON.stringify({ ok: true, valueJson: safeJson(v) })
                                }).catch(e => {
                                  if (epoch !== dispatchEpoch) return
                                  requestTrace('dispatch promise rejected=' + String(e && e.message || e).slice(0, 180))
                                  globalThis.__brirovikResult = JSON.stringify({ ok: false, error: String(e && e.message || e) })
                                })
                                if (!globalThis.__brirovikResult && ctor === 'Promise') {
                                  // Native QuickJS promises cannot be drained by quickjs-android 1.4.6 here.
                                  // IMPORTANT: one transport/DNS/HTTP failure is only a failure of that request,
                                  // not automatically a failure of the whole LX handler. Aggregate resolvers often
                                  // contact several endpoints and may already have received a valid URL from one of
                                  // them. Rescue successful musicUrl history *before* considering the last request
                                  // error/status, otherwise a later optional fallback can overwrite a real success.
                                  if (input && input.action === 'musicUrl') {
                                    const rescued = directMusicUrlFromHistory()
                                    if (rescued) {
                                      requestTrace('dispatch native promise history-url rescue requests=' + (globalThis.__brirovikHttpBodies || []).length + ' status=' + globalThis.__brirovikLastHttpStatus)
                                      globalThis.__brirovikResult = JSON.stringify({ ok: true, valueJson: safeJson(rescued) })
                                    }
                                  }
                                  if (!globalThis.__brirovikResult && globalThis.__brirovikLastHttpError) {
                                    requestTrace('dispatch native promise transport-failed=' + globalThis.__brirovikLastHttpError.slice(0, 180))
                                    globalThis.__brirovikResult = JSON.stringify({ ok: false, error: globalThis.__brirovikLastHttpError })
                                  } else if (!globalThis.__brirovikResult && globalThis.__brirovikLastHttpStatus >= 400) {
                                    requestTrace('dispatch native promise http-rejected status=' + globalThis.__brirovikLastHttpStatus)
                                    globalThis.__brirovikResult = JSON.stringify({ ok: false, error: 'LX HTTP rejected status=' + globalThis.__brirovikLastHttpStatus })
                                  } else if (!globalThis.__brirovikResult && input && input.action === 'musicUrl' && (globalThis.__brirovikHttpBodies || []).length > 0) {
                                    requestTrace('dispatch native promise business-no-url requests=' + globalThis.__brirovikHttpBodies.length + ' status=' + globalThis.__brirovikLastHttpStatus)
                                    globalThis.__brirovikResult = JSON.stringify({ ok: false, error: 'LX resolver returned no playable URL' })
                                  }
                                }
                              } else {
                                requestTrace('dispatch synchronous result type=' + (value === null ? 'null' : typeof value))
                                globalThis.__brirovikResult = JSON.stringify({ ok: true, valueJson: safeJson(value) })
                              }
                            } catch (e) {
                              globalThis.__brirovikResult = JSON.stringify({ ok: false, error: String(e && e.message || e) })
                            }
                          }
                        })()""", "brirovik-lx-host.js");
                // Parse failures of the metadata header become null, and each field then falls
                // back to an empty string, with the name falling back to lx-custom-source.js.
                Object parsedInfo = LxScriptInfoParser.parse(script);
                LxScriptInfo scriptInfo = (LxScriptInfo) (parsedInfo instanceof Failure2 ? null : parsedInfo);
                String description = scriptInfo == null || scriptInfo.description == null ? "" : scriptInfo.description;
                String version = scriptInfo == null || scriptInfo.version == null ? "" : scriptInfo.version;
                String author = scriptInfo == null || scriptInfo.author == null ? "" : scriptInfo.author;
                String homepage = scriptInfo == null || scriptInfo.homepage == null ? "" : scriptInfo.homepage;
                // Building the value with JSONObject escapes the raw script and the other strings
                // into a valid object literal. This replaces the placeholder currentScriptInfo
                // before the custom script runs, so the script can read its own source through
                // lx.currentScriptInfo.rawScript.
                jsContext.m(ResultType.NULL, "globalThis.lx.currentScriptInfo = " + new JSONObject().put("rawScript", script).put("name", scriptInfo != null ? scriptInfo.name : "lx-custom-source.js").put("description", description).put("version", version).put("author", author).put("homepage", homepage).toString() + ";", "lx-script-info.js");
                // Capabilities are probed after the host layer but before the custom script, so
                // they describe the host environment only. asyncHandlerShim, for example, is still
                // false here because no request handler has been registered yet. A null result
                // becomes an empty string, which parseSources later turns into an empty capability
                // map.
                String nonNullOrEmpty = (String) jsContext.m(ResultType.STRING, "JSON.stringify(globalThis.__brirovikCapabilities())", "lx-capabilities.js");
                if (nonNullOrEmpty == null) {
                    nonNullOrEmpty = "";
                }
                // Polyfilled features report true just like engine-provided ones, since each flag
                // only tests that the global exists. The log therefore cannot tell a
                // host-installed setTimeout or URL from a built-in one.
                logger.log("LX runtime capabilities=" + nonNullOrEmpty);
                // While the script runs, lx.on('request', fn) stores the handler. If fn is an
                // AsyncFunction whose source has no await token, that source with the leading
                // async removed is recompiled by indirect eval in global scope. The wrapper falls
                // back to the original handler when the copy throws a ReferenceError or returns a
                // rejected HostPromise holding one. This covers the case where indirect eval loses
                // variables the original closure captured.
                jsContext.m(ResultType.NULL, script, "lx-custom-source.js");
                // lx.send('inited', data) stores safeJson(data), so an empty value here means the
                // script never sent inited during its top-level run. This read happens once, so a
                // later send is not seen.
                String nonNullOrEmpty2 = (String) jsContext.m(ResultType.STRING, "globalThis.__brirovikInited || ''", "lx-init-result.js");
                // A payload that is present but blank counts as missing. lx.send('inited') with no
                // data stores the text null, which passes this check but then fails as a JSON
                // object in parseSources.
                String initedJson = nonNullOrEmpty2 != null ? (StringUtils.isBlank(nonNullOrEmpty2) ? null : nonNullOrEmpty2) : null;
                if (initedJson != null) {
                    registration = parseSources(initedJson, nonNullOrEmpty);
                } else {
                    throw new IllegalStateException("LX script did not send the inited event.");
                }
            } catch (Throwable th) {
                // Releases context and engine before the original error continues; close swallows
                // its own failures, so they cannot replace that error.
                close();
                throw th;
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions such as JSONException from the calls above leave a
            // constructor that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Collects the string form of each array element in order, dropping those the blank check
     * rejects; a null array yields an empty list. optString turns non-string elements into their
     * text, so ["a", "", 3] yields a and 3.
     */
    public static List<String> nonBlankStrings(JSONArray jSONArray) {
        List<String> readonly = ListHelpers.newBuilder();
        if (jSONArray != null) {
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                String optString = jSONArray.optString(i);
                optString.getClass();
                if (!StringUtils.isBlank(optString)) {
                    readonly.add(optString);
                }
            }
        }
        return ListHelpers.build(readonly);
    }

    /**
     * A null URL, or a scheme other than http or https, is turned away before any connection. A
     * malformed URL throws MalformedURLException to the caller rather than producing the error
     * JSON, because it is parsed before the guarded section. An unsupported method name likewise
     * throws there.
     */
    public final String httpRequest(String str, String str2) throws IOException, JSONException {
        String str3;
        if (str == null) {
            Logger5.error("LX request URL is missing.");
            return null;
        }
        URL url = new URL(str);
        if (!SubsonicUtils.equalsNullable(url.getProtocol(), "http") && !SubsonicUtils.equalsNullable(url.getProtocol(), "https")) {
            Logger5.warn("LX request only supports HTTP/HTTPS.");
            return null;
        }
        Object failureVar;
        // Options that are null, invalid JSON or not a JSON object, for example the text [] or
        // nonsense, fall back to an empty object, so every option below takes its default.
        try {
            failureVar = new JSONObject(str2 == null ? "{}" : str2);
        } catch (Throwable th) {
            failureVar = new Failure2(th);
        }
        if (ResultCompat.exceptionOrNull(failureVar) != null) {
            failureVar = new JSONObject();
        }
        JSONObject jSONObject = (JSONObject) failureVar;
        URLConnection openConnection = url.openConnection();
        openConnection.getClass();
        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
        httpURLConnection.setInstanceFollowRedirects(true);
        // Both timeouts read the same timeout option but with different defaults and ranges. With
        // none given, connect is 10,000 ms and read is 12,000 ms. A timeout of 500 becomes 1,000
        // for both, and a timeout of 30,000 becomes 20,000 for connect and 25,000 for read.
        httpURLConnection.setConnectTimeout(MathUtils.clamp(jSONObject.optInt("timeout", 10_000), 1_000, 20_000));
        httpURLConnection.setReadTimeout(MathUtils.clamp(jSONObject.optInt("timeout", 12_000), 1_000, 25_000));
        // The method is upper-cased with Locale.ROOT, so post becomes POST. HttpURLConnection
        // throws ProtocolException for a name it does not support, such as PATCH, and that escapes
        // to the caller because it happens before the guarded section.
        httpURLConnection.setRequestMethod(jSONObject.optString("method", "GET").toUpperCase(Locale.ROOT));
        // These defaults are set before the caller's headers, so a headers entry with the same
        // name replaces them through setRequestProperty.
        httpURLConnection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/69.0.3497.100 Safari/537.36");
        httpURLConnection.setRequestProperty("Accept", "application/json");
        JSONObject optJSONObject = jSONObject.optJSONObject("headers");
        if (optJSONObject != null) {
            Iterator<String> keys = optJSONObject.keys();
            keys.getClass();
            while (keys.hasNext()) {
                String next = keys.next();
                next.getClass();
                String trim = StringUtils.trim(next).toString();
                Object opt = optJSONObject.opt(next);
                // An array value becomes its elements' text joined by commas, with null elements
                // empty, so ["a", 1] gives a,1. A nested object becomes its JSON text. JSON null
                // or a missing value becomes empty, which later causes the header to be skipped.
                if (opt instanceof JSONArray) {
                    JSONArray jSONArray = (JSONArray) opt;
                    str3 = IterableUtils.joinToString(MathUtils.range(0, jSONArray.length()), ",", null, null, index -> { Object item = jSONArray.opt((Integer) index); return item != null ? item.toString() : ""; }, 30);
                } else if (opt instanceof JSONObject) {
                    String obj2 = opt.toString();
                    obj2.getClass();
                    str3 = obj2;
                } else if (!SubsonicUtils.equalsNullable(opt, JSONObject.NULL) && opt != null) {
                    str3 = opt.toString();
                } else {
                    str3 = "";
                }
                str3.getClass();
                // Strip line breaks and control characters so a value cannot inject extra header lines.
                String replace = str3.replace('\r', ' ');
                replace.getClass();
                String replace2 = replace.replace('\n', ' ');
                replace2.getClass();
                String replace3 = replace2.replace((char) 0, ' ');
                replace3.getClass();
                StringBuilder sb = new StringBuilder();
                int length = replace3.length();
                for (int i = 0; i < length; i++) {
                    char charAt = replace3.charAt(i);
                    if (charAt == '\t' || charAt >= ' ') {
                        sb.append(charAt);
                    }
                }
                String trim2 = StringUtils.truncate(StringUtils.trim(sb.toString()).toString(), 4_096);
                // A header name must be non-blank, at most 128 chars and made of token characters only.
                boolean validName = false;
                // The name was trimmed first, so " X-Id " is checked as X-Id.
                // Character.isLetterOrDigit also accepts non-ASCII letters and digits, so a name
                // such as Ä passes this test.
                if (!StringUtils.isBlank(trim) && trim.length() <= 128) {
                    validName = true;
                    for (int i = 0; i < trim.length(); i++) {
                        if (!Character.isLetterOrDigit(trim.charAt(i)) && !StringUtils.containsChar("!#$%&'*+-.^_`|~", trim.charAt(i))) {
                            validName = false;
                            break;
                        }
                    }
                }
                // setRequestProperty can still throw, for example IllegalStateException once the
                // connection is open. Such a failure is logged, and only that one header is
                // dropped; the request continues.
                if (validName && !StringUtils.isBlank(trim2)) {
                    Object failureVar2;
                    try {
                        httpURLConnection.setRequestProperty(trim, trim2);
                        failureVar2 = UnitValue.INSTANCE;
                    } catch (Throwable th2) {
                        failureVar2 = new Failure2(th2);
                    }
                    Throwable exceptionOrNull = ResultCompat.exceptionOrNull(failureVar2);
                    if (exceptionOrNull != null) {
                        String truncate = StringUtils.truncate(trim, 80);
                        String simpleName = exceptionOrNull.getClass().getSimpleName();
                        String message = exceptionOrNull.getMessage();
                        if (message == null) {
                            message = "";
                        }
                        logger.log(TextConcat.concat("http header skipped name=", truncate, " reason=", simpleName, ":").append(StringUtils.truncate(message, 120)).toString());
                    }
                } else {
                    // When both problems apply, invalid-name is the reason logged, because the
                    // name check is tested first.
                    AppLogger appLogger2 = logger;
                    StringBuilder sb3 = new StringBuilder("http header skipped name=");
                    sb3.append(StringUtils.truncate(trim, 80));
                    sb3.append(" reason=");
                    sb3.append(!validName ? "invalid-name" : "empty-value");
                    appLogger2.log(sb3.toString());
                }
            }
        }
        String str4 = null;
        // form takes precedence over body. Each key is mapped through FormEncoder and the parts
        // are joined with &. Content-Type defaults to application/x-www-form-urlencoded only if
        // the caller's headers did not already set one.
        if (jSONObject.has("form") && jSONObject.optJSONObject("form") != null) {
            String requestProperty = httpURLConnection.getRequestProperty("Content-Type");
            if (requestProperty == null || StringUtils.isBlank(requestProperty)) {
                httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            }
            JSONObject optJSONObject2 = jSONObject.optJSONObject("form");
            optJSONObject2.getClass();
            Iterator<String> keys2 = optJSONObject2.keys();
            keys2.getClass();
            str4 = SequenceUtils.joinToString(SequenceUtils.toSequence(keys2), "&", new FormEncoder(optJSONObject2), 30);
        } else {
            // A string body is sent as it is, an object or array as its JSON text, a number as its
            // text, and JSON null as nothing. An empty result also counts as no body, so {body:
            // ""} sends nothing.
            Object opt2 = jSONObject.opt("body");
            if (opt2 != null) {
                if (!(opt2 instanceof JSONObject) && !(opt2 instanceof JSONArray)) {
                    if (opt2.equals(JSONObject.NULL)) {
                        str4 = null;
                    } else {
                        str4 = opt2.toString();
                    }
                } else {
                    str4 = opt2.toString();
                }
                if (str4 != null && str4.length() <= 0) {
                    str4 = null;
                }
            }
        }
        String host = url.getHost();
        host.getClass();
        String truncate2 = StringUtils.truncate(host, 120);
        String requestMethod = httpURLConnection.getRequestMethod();
        int readTimeout = httpURLConnection.getReadTimeout();
        // The logged timeout is the read timeout only; the connect timeout is not reported.
        logger.log(TextConcat.concat("http start host=", truncate2, " method=", requestMethod, " timeout=").append(readTimeout).toString());
        try {
            try {
                // A body is written only for methods other than GET and HEAD, so a GET with form
                // or body data computes the payload but does not send it. setDoOutput must precede
                // getOutputStream.
                if (str4 != null && !ArrayUtils.toSet(new String[]{"GET", "HEAD"}).contains(httpURLConnection.getRequestMethod())) {
                    httpURLConnection.setDoOutput(true);
                    OutputStream outputStream = httpURLConnection.getOutputStream();
                    try {
                        byte[] bytes = str4.getBytes(DefaultCharsets.UTF_8);
                        bytes.getClass();
                        outputStream.write(bytes);
                        // This pattern works like try-with-resources: the stream is closed on both
                        // paths, and when writing fails the close receives the original error.
                        CloseUtils.closeFinally(outputStream, null);
                    } catch (Throwable th3) {
                        try {
                            throw th3;
                        } catch (Throwable th4) {
                            CloseUtils.closeFinally(outputStream, th3);
                            throw th4;
                        }
                    }
                }
                // A status from 200 to 399 is read from the normal stream, and any other status
                // from the error stream. The error stream can be null when the server sent no
                // data, which leaves the body as zero bytes.
                int responseCode = httpURLConnection.getResponseCode();
                byte[] bArr = new byte[0];
                InputStream inputStream = 200 <= responseCode && responseCode < 400 ? httpURLConnection.getInputStream() : httpURLConnection.getErrorStream();
                if (inputStream != null) {
                    InputStream inputStream2 = inputStream;
                    try {
                        // The read is bounded by the 2,000,000 argument, so a very large response
                        // cannot be pulled into memory in full.
                        byte[] readLimited = JsonUtils.readLimited(inputStream2, 2_000_000);
                        CloseUtils.closeFinally(inputStream, null);
                        bArr = readLimited;
                    } catch (Throwable th5) {
                        try {
                            throw th5;
                        } catch (Throwable th6) {
                            CloseUtils.closeFinally(inputStream, th5);
                            throw th6;
                        }
                    }
                }
                String host2 = url.getHost();
                host2.getClass();
                logger.log("http host=" + StringUtils.truncate(host2, 120) + " status=" + responseCode + " bytes=" + bArr.length);
                JSONObject jSONObject2 = new JSONObject();
                // getHeaderFields lists the status line under a null key, which is skipped here.
                // Repeated values for one name are joined with commas in list order, so the host
                // layer sees one string per header.
                Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
                headerFields.getClass();
                Map<String, List<String>> linkedHashMap = new LinkedHashMap<>();
                for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
                    String key = entry.getKey();
                    if (key != null) {
                        linkedHashMap.put(key, entry.getValue());
                    }
                }
                for (Map.Entry<String, List<String>> entry2 : linkedHashMap.entrySet()) {
                    String key2 = entry2.getKey();
                    List<String> value = entry2.getValue();
                    value.getClass();
                    jSONObject2.put(key2, IterableUtils.joinToString(value, ",", null, null, null, 62));
                }
                String responseMessage = httpURLConnection.getResponseMessage();
                // ok is true only for 200 to 299, although the stream choice above used 200 to
                // 399. The body is decoded as UTF-8 whatever charset the server declared. The host
                // layer JSON-parses it only when its trimmed text starts with {, [ or a double
                // quote, so a body of 123 stays a string.
                return new JSONObject().put("statusCode", responseCode).put("statusMessage", responseMessage == null ? "" : responseMessage).put("url", httpURLConnection.getURL().toString()).put("ok", 200 <= responseCode && responseCode < 300).put("headers", jSONObject2).put("body", new String(bArr, DefaultCharsets.UTF_8)).toString();
            } catch (Throwable th7) {
                // Any failure after the request is built becomes an error reply rather than an
                // exception. The host layer turns it into a callback error and records it in
                // __brirovikLastHttpError, which dispatch reports when a native Promise is left
                // pending.
                String simpleName2 = th7.getClass().getSimpleName();
                String message2 = th7.getMessage();
                if (message2 == null) {
                    message2 = "";
                }
                String str5 = simpleName2 + ":" + StringUtils.truncate(message2, 180);
                String host3 = url.getHost();
                host3.getClass();
                logger.log("http failed host=" + StringUtils.truncate(host3, 120) + " reason=" + str5);
                String jSONObject3 = new JSONObject().put("statusCode", 0).put("headers", new JSONObject()).put("body", "").put("error", str5).toString();
                jSONObject3.getClass();
                return jSONObject3;
            }
        } finally {
            // disconnect runs after both the return and the error path. Its own failure is
            // ignored, so it cannot replace the returned JSON.
            try {
                httpURLConnection.disconnect();
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * The context is closed before the engine, and each close is guarded on its own, so a failure
     * in the first still lets the second run. Calling close twice, or after a partly built
     * constructor, raises nothing.
     */
    @Override
    public final void close() {
        try {
            jsContext.close();
        } catch (Throwable unused) {
        }
        try {
            quickJS.close();
        } catch (Throwable unused2) {
        }
    }

    /**
     * Reads the sources object from the inited JSON and maps each key through FormEncoder with
     * this runtime into the provider list. A missing or non-object sources value counts as empty.
     * An initJson that is not a JSON object throws JSONException, which sneakyThrow passes up
     * unchecked.
     */
    public final LxRegistration parseSources(String initJson, String capabilitiesJson) {
        try {
            JSONObject object = new JSONObject(initJson);
            JSONObject optJSONObject = object.optJSONObject("sources");
            if (optJSONObject == null) {
                optJSONObject = new JSONObject();
            }
            Iterator<String> keys = optJSONObject.keys();
            keys.getClass();
            List list = SequenceUtils.toList(new MapSequence(SequenceUtils.toSequence(keys), new FormEncoder(optJSONObject, this)));
            // A payload such as {"sources":{}} reaches this branch, because an empty sources
            // object yields an empty provider list.
            if (list.isEmpty()) {
                Logger5.warn("LX source initialized without any providers.");
                return null;
            }
            // Capabilities are optional; unparsable JSON yields an empty map.
            Object capabilities;
            // Each capability key maps to its boolean value, and anything that is not a boolean
            // counts as false. An empty capabilities string fails to parse and lands in the catch,
            // giving an empty map without failing registration.
            try {
                JSONObject jSONObject2 = new JSONObject(capabilitiesJson);
                Iterator<String> keys2 = jSONObject2.keys();
                keys2.getClass();
                KeySequence sequence = SequenceUtils.toSequence(keys2);
                Map<String, Boolean> linkedHashMap = new LinkedHashMap<>();
                capabilities = linkedHashMap;
                for (Iterator iterator = ((IterableSequence) sequence).iterator(); iterator.hasNext();) {
                    String str = (String) iterator.next();
                    linkedHashMap.put(str, jSONObject2.optBoolean(str, false));
                }
            } catch (Throwable th) {
                capabilities = new Failure2(th);
            }
            Map capabilityMap = (Map) (capabilities instanceof Failure2 ? EmptyMapHolder.INSTANCE : capabilities);
            return new LxRegistration(list, initJson, capabilityMap);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns either a MusicUrlResult or a Failure2 wrapping whatever went wrong, including an
     * interrupt during the polling sleep; nothing is thrown, so callers must check which of the
     * two they got.
     */
    public final Object resolveMusicUrl(String sourceId, String musicInfoJson, String quality) {
        Object failureVar;
        String sb;
        String str = "musicUrl";
        try {
            // Builds {source, action: musicUrl, info: {type, musicInfo}}, with a null quality sent
            // as JSON null. musicInfoJson must be a JSON object; otherwise the JSONException
            // becomes the returned failure before anything is dispatched.
            JSONObject put = new JSONObject().put("source", sourceId).put("action", str).put("info", new JSONObject().put("type", quality == null ? JSONObject.NULL : quality).put("musicInfo", new JSONObject(musicInfoJson)));
            // JSONObject.quote turns the request JSON into one escaped string literal, so the
            // dispatch call receives a single string argument that the host layer parses with
            // JSON.parse.
            String quote = JSONObject.quote(put.toString());
            JSONObject optJSONObject = put.optJSONObject("info");
            JSONObject optJSONObject2 = optJSONObject != null ? optJSONObject.optJSONObject("musicInfo") : null;
            String songmid = null;
            AppLogger appLogger = logger;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("dispatch source=");
            sb2.append(sourceId);
            sb2.append(" action=");
            sb2.append(str);
            sb2.append(" quality=");
            // From here quality holds an empty string instead of null; the request JSON above
            // already carries JSON null, so only the log lines are affected.
            if (quality == null) {
                quality = "";
            }
            sb2.append(quality);
            sb2.append(" songmid=");
            if (optJSONObject2 != null) {
                songmid = optJSONObject2.optString("songmid");
            }
            if (songmid == null) {
                songmid = "";
            }
            sb2.append(StringUtils.truncate(songmid, 80));
            appLogger.log(sb2.toString());
            // __brirovikDispatch increments an epoch counter, clears the result slot and all HTTP
            // history, then calls the registered request handler. A plain value, or a HostPromise
            // that settles during the call, fills __brirovikResult at once as {ok, valueJson} or
            // {ok: false, error}. Callbacks from an older epoch are ignored, so a late settlement
            // cannot overwrite the result of a newer request. A missing handler or a throwing
            // handler also yields {ok: false, error}.
            jsContext.m(ResultType.NULL, "globalThis.__brirovikDispatch(" + quote + ");", "lx-dispatch.js");
            // Poll the script (running due timers) until it stores a result or the deadline passes.
            long currentTimeMillis = System.currentTimeMillis() + 7_000;
            // Stays empty if the deadline passes without a result, which selects the timeout
            // branch below.
            String str2 = "";
            // The deadline is 7,000 ms, with an 8 ms sleep between polls. __brirovikPumpTimers
            // exists only when the host installed its own setTimeout, hence the guard. Without a
            // pump, due timer callbacks never run.
            while (System.currentTimeMillis() < currentTimeMillis) {
                // Each poll first runs due timers and then reads the result slot, so a handler
                // that settles from a setTimeout callback completes on a later poll. A timer is
                // due at Date.now() plus max(0, Number(ms) or 0), so setTimeout(fn, 'abc') fires
                // on the first poll.
                str2 = (String) jsContext.m(ResultType.STRING, "if (globalThis.__brirovikPumpTimers) globalThis.__brirovikPumpTimers(); globalThis.__brirovikResult || ''", "lx-poll.js");
                if (str2 == null) {
                    str2 = "";
                }
                if (!StringUtils.isBlank(str2)) {
                    break;
                }
                // With the 8 ms pause, at most about 875 polls fit in 7,000 ms, and fewer when
                // each poll itself takes time.
                Thread.sleep(8);
            }
            // When the handler returns an engine-native Promise that is still pending, dispatch
            // fills the result itself. For musicUrl it first searches up to the last 8 bodies,
            // newest first, for an http(s) string under url-like keys. It descends up to depth 4
            // through data, result and similar keys and the first 12 items of each array. Objects
            // with a code other than 0 or 200 are skipped. Failing that it reports the last
            // transport error, then a status of 400 or more, then a missing playable URL.
            if (!StringUtils.isBlank(str2)) {
                JSONObject jSONObject = new JSONObject(str2);
                if (!jSONObject.optBoolean("ok")) {
                    String optString = jSONObject.optString("error", "LX source request failed.");
                    optString.getClass();
                    throw new IllegalStateException(optString.toString());
                }
                String optString2 = jSONObject.optString("valueJson", "null");
                Object failureVar2;
                try {
                    failureVar2 = new JSONArray('[' + optString2 + ']').optString(0);
                } catch (Throwable th) {
                    failureVar2 = new Failure2(th);
                }
                if (ResultCompat.exceptionOrNull(failureVar2) != null) {
                    failureVar2 = "";
                }
                String str3 = (String) failureVar2;
                str3.getClass();
                if (StringUtils.startsWith(str3, "http://", false) || StringUtils.startsWith(str3, "https://", false)) {
                    AppLogger appLogger2 = logger;
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("resolved source=");
                    sb3.append(sourceId);
                    sb3.append(" quality=");
                    sb3.append(quality == null ? "" : quality);
                    sb3.append(" urlScheme=");
                    int indexOf = StringUtils.indexOf(6, str3, "://", false);
                    if (indexOf != -1) {
                        sb = str3.substring(0, indexOf);
                    } else {
                        sb = str3;
                    }
                    sb3.append(sb);
                    appLogger2.log(sb3.toString());
                    // The result wraps the valueJson text, still JSON-quoted, not the unwrapped
                    // URL checked above.
                    return new MusicUrlResult(Objects.requireNonNull(optString2));
                }
                // A value that is not an http or https URL ends up as the returned Failure2
                // through the catch below, like every other error in this method.
                throw new IllegalArgumentException("LX musicUrl did not return an HTTP(S) URL.");
            }
            StringBuilder sb4 = new StringBuilder();
            sb4.append("LX source timed out while resolving ");
            sb4.append(str);
            sb4.append(".");
            // On timeout the last requestTrace message is logged, cut to 240 chars. It shows how
            // far the handler got, for example whether it returned a thenable and which HTTP step
            // ran last.
            String trace = (String) jsContext.m(ResultType.STRING, "globalThis.__brirovikLastRequestTrace || ''", "lx-timeout-trace.js");
            AppLogger appLogger3 = logger;
            StringBuilder sb5 = new StringBuilder();
            sb5.append("dispatch timeout source=");
            sb5.append(sourceId);
            sb5.append(" action=");
            sb5.append(str);
            sb5.append(" quality=");
            sb5.append(quality == null ? "" : quality);
            sb5.append(" trace=");
            sb5.append(StringUtils.truncate(trace == null ? "" : trace, 240));
            appLogger3.log(sb5.toString());
            throw new IllegalStateException(sb4.toString().toString());
        } catch (Throwable th2) {
            // Catches everything, including JSON errors, script failures and InterruptedException,
            // and turns it into the returned Failure2 value.
            failureVar = new Failure2(th2);
        }
        return failureVar;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because generics are erased, this cast is not checked at run time, so the original
        // throwable, checked or not, propagates unchanged. The RuntimeException return type lets
        // callers write throw sneakyThrow(e), although the method never returns normally.
        throw (T) thrown;
    }
}
