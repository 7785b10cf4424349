// Stand-in for AndEngine's MusicManager: the engine's handle that music is made with.
package org.anddev.andengine.audio.music;

public class MusicManager {
}
