package real.piano.keyboarg.com.pcpe;

// The piano keeps one, but calls none of its members.
class PianoHelper
{
}
