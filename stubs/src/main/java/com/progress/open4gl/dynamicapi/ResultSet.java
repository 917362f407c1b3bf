// Stand-in for the Open4GL runtime's streamed result set type.
package com.progress.open4gl.dynamicapi;

public interface ResultSet
{
	void setRqContext(RqContext rqcontext);
}
