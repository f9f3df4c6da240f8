// Stand-in for GSYVideoPlayer's ExoPlayer module (tv.danmaku.ijk.media.exo2), which no registry serves:
// names the ExoPlayer engine for PlayerFactory.setPlayManager (the stand-in players do not decode).
package tv.danmaku.ijk.media.exo2

/**
 * Has no members in this stub, unlike GSYVideoPlayer's Exo2PlayerManager, which extends its base
 * player manager.
 */
class Exo2PlayerManager
