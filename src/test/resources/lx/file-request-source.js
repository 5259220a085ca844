/**
 * @name File Request Source
 * @version 1.0.0
 */
const { EVENT_NAMES, on, send, request } = globalThis.lx

on(EVENT_NAMES.request, ({ info }) => new Promise((resolve, reject) => {
  request('file:///etc/hosts?' + info.musicInfo.songmid, { method: 'GET' }, (error, response, body) => {
    if (error) reject(new Error(error.message))
    else resolve(String(body))
  })
}))

send(EVENT_NAMES.inited, { sources: { kw: { name: 'kw', type: 'music', actions: ['musicUrl'], qualitys: ['128k'] } } })
