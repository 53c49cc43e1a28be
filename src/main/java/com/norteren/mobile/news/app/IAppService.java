/*
 * Shared by activities, fragments and the application to hand out the single VolleyNetworking
 * instance.
 */
package com.norteren.mobile.news.app;

public interface IAppService
{

    public abstract VolleyNetworking getNetworking();
}
