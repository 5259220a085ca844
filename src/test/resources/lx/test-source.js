/**
 * @name Test Source
 * @description A tiny LX source for tests: resolves every song to a fixed host.
 * @version 1.0.0
 * @author tests
 */
const { EVENT_NAMES, on, send, utils } = globalThis.lx

on(EVENT_NAMES.request, ({ source, action, info }) => {
  if (action !== 'musicUrl') return Promise.reject(new Error('unsupported action ' + action))
  const sign = utils.crypto.md5(info.musicInfo.songmid)
  return Promise.resolve('https://music.test/' + source + '/' + info.musicInfo.songmid + '.mp3?q=' + info.type + '&sign=' + sign)
})

send(EVENT_NAMES.inited, {
  sources: {
    kw: { name: 'kw', type: 'music', actions: ['musicUrl'], qualitys: ['128k', '320k'] },
  },
})
