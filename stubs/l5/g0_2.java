// Stand-in for the request type (obfuscated name l5.g0_2) that g0/MultiTask's task continuation hands to
// the task's result.
package l5;

public interface g0_2 {
}
