// Stand-in for the Open4GL runtime's request context (the stand-in streams nothing, so the library
// never gets one).
package com.progress.open4gl.dynamicapi;

public interface RqContext
{
	boolean _isStreaming();

	void _release();
}
