// Stand-in for the Open4GL runtime's SDOInterface type.
package com.progress.open4gl;

public interface SDOInterface
{
}
