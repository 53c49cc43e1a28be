// Stand-in for the UMeng update SDK: the description of an available update. The stand-in never
// finds one, so no instance is ever handed out.
package com.umeng.update;

public class UpdateResponse {
}
