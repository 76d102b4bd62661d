// Stand-in for the service type (obfuscated name l5.V_2) that a task yields and g0/MultiTask's task
// continuation asks: o() answers a request under the given settings.
package l5;

public interface V_2 {
    Object o(g0_2 request, d_2 settings);
}
