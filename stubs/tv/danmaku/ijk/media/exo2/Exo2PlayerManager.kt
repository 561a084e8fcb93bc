// Stand-in for GSYVideoPlayer's Exo2PlayerManager (not served here): the app only passes its class.
package tv.danmaku.ijk.media.exo2

class Exo2PlayerManager
