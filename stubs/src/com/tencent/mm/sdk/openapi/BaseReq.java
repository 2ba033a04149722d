// Stand-in for the old WeChat SDK.
package com.tencent.mm.sdk.openapi;

public class BaseReq {
}
