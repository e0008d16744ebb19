// Stand-in for the exit dialog SDK: the answer.
package cn.play.dserv;

public interface ExitCallBack {
	void exit();

	void cancel();
}
