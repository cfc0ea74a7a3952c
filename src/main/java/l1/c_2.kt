package l1

// Parameter type of the empty cue-group callback k of j1.w0_2 (the ad player shows no subtitles).
class c_2
