// Stand-in for B4A's HttpUtils2 service module, which the code only declares.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}
