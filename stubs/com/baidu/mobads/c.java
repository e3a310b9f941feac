// Stand-in for the Baidu ad SDK's close callback, as the app names it; no SDK is shipped.
package com.baidu.mobads;

public interface c
{
	void a();
}
