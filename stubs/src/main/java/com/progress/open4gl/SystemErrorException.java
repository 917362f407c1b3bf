// Stand-in for the Open4GL runtime's SystemErrorException.
package com.progress.open4gl;

public class SystemErrorException extends Open4GLException
{

	public SystemErrorException(long l, Object[] aobj)
	{
		super(l, aobj);
	}
}
