// Stand-in for the settings type (obfuscated name l5.d_2) that g0/MultiTask's task continuation hands to
// the task's result with the request.
package l5;

public interface d_2 {
}
