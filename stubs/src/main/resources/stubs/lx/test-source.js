/**
 * @name Test Source
 * @description The project's own LX source for its stand-ins: asks the stand-in's music API for a Kuwo song's stream.
 * @version 1.0.0
 * @author brirovik tests
 */
const { EVENT_NAMES, on, send, request } = globalThis.lx

on(EVENT_NAMES.request, ({ source, action, info }) => {
  if (action !== 'musicUrl') return Promise.reject(new Error('unsupported action ' + action))
  const url = 'https://lx-api.example/url/' + source + '/' + info.musicInfo.songmid + '/' + info.type
  return new Promise((resolve, reject) => {
    request(url, { method: 'GET' }, (err, resp) => {
      if (err) return reject(err)
      if (resp.body.code !== 0) return reject(new Error(resp.body.msg))
      resolve(resp.body.url)
    })
  })
})

send(EVENT_NAMES.inited, {
  sources: {
    kw: { name: 'kw', type: 'music', actions: ['musicUrl'], qualitys: ['128k', '320k'] },
  },
})
