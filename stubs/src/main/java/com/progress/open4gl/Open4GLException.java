// Stand-in for the Open4GL runtime's checked exception: the message shows the number and
// arguments as given.
package com.progress.open4gl;

import java.util.Arrays;

public class Open4GLException extends Exception
{

	public Open4GLException(long l, Object[] aobj)
	{
		super("Open4GL error " + l + (aobj == null ? "" : " " + Arrays.toString(aobj)));
	}
}
