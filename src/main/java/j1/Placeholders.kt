package j1

// Parameter types of the empty letter-named callbacks of w0_2 (media item, video size, track
// selection parameters, metadata, device info, playback parameters, tracks, commands, position
// info, ...): the ad player listener ignores these events, so the types carry nothing.
class j0_2
class j1_2
class l1_2
class m0_2
class n_2
class o0_2
class o1_2
class s0_2
class u0_2
class v0_2
class x0_2
