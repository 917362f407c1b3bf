// Stand-in for the Open4GL runtime's ConnectException.
package com.progress.open4gl;

public class ConnectException extends Open4GLException
{

	public ConnectException(long l, Object[] aobj)
	{
		super(l, aobj);
	}
}
