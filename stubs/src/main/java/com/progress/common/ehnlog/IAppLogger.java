// Stand-in for the Open4GL runtime's logger type: the library only passes it on.
package com.progress.common.ehnlog;

public interface IAppLogger
{
}
