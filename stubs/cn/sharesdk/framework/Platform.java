package cn.sharesdk.framework;

/**
 * Stand-in for the outside share SDK's target platform (not the real SDK): the stand-in has one
 * local platform that shares nothing; callbacks receive it.
 */
public class Platform {
}
