/*
 * Part of the stand-in for the app's backend server (see StubBackend): a handler for one method
 * and path pattern ("medias/api/v2/genres/{id}").
 */
package com.pelsavik.netverse.stub;

@FunctionalInterface
public interface Route {
    Reply handle(Call call);
}
